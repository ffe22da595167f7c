/*
 * Checks that IndentingAppendable puts two spaces before every line, including a line that starts
 * in a later append call.
 */
package app.util.indent;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The two-space indent in front of every line. */
public class IndentingAppendableTest {

    @Test
    public void everyLineOfOneStringIsIndented() throws Exception {
        StringBuilder out = new StringBuilder();
        new IndentingAppendable(out).append("first\nsecond\n").append("third");
        assertEquals("  first\n  second\n  third", out.toString());
    }
}
