package kb;

import java.util.ArrayList;
import java.util.List;

/**
 * A JSON array as the purchase reader walks it: its values in a, h(i) the i-th as a string.
 */
public final class a_2 {
    public final List<Object> a = new ArrayList<>();

    public String h(int index) {
        return String.valueOf(a.get(index));
    }
}
