package app.util.indent;

import java.io.IOException;

// Writes two spaces in front of every line passed on to the delegate.
public final class IndentingAppendable implements Appendable {
    public final Appendable delegate;
    /**
     * Starts true so the very first character written also gets the two-space indent.
     */
    public boolean at_line_start = true;

    public IndentingAppendable(final Appendable delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Appendable append(char c) throws IOException {
        if (at_line_start) {
            at_line_start = false;
            delegate.append("  ");
        }
        // A newline re-arms the indent, so the spaces go before the next line's first character
        // rather than right after the break.
        at_line_start = c == '\n';
        delegate.append(c);
        return this;
    }

    @Override
    public final Appendable append(CharSequence csq) throws IOException {
        if (csq == null) csq = "";
        return append(csq, 0, csq.length());
    }

    @Override
    public final Appendable append(CharSequence csq, int start, int end) throws IOException {
        if (csq == null) csq = "";
        if (at_line_start) {
            at_line_start = false;
            delegate.append("  ");
        }
        // A line started inside the range gets its spaces here; a newline that ends the range
        // re-arms the indent for the next append. The end > start check keeps charAt from
        // reading before start on an empty range.
        at_line_start = end > start && csq.charAt(end - 1) == '\n';
        for (int i = start; i < end; i++) {
            delegate.append(csq.charAt(i));
            if (csq.charAt(i) == '\n' && i < end - 1) delegate.append("  ");
        }
        return this;
    }
}
