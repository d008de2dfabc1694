// Stand-in for the runtime's primitive int iterator base (not served): next() boxes b().
package n4;

import java.util.Iterator;

public abstract class n_2 implements Iterator<Integer> {

    @Override
    public final Integer next() {
        return b();
    }

    public abstract int b();
}
