/*
 * Walks integers from start toward end by step, yielding end as the last value. The constructor
 * decides whether any value exists, and nextInt clears active once it returns end.
 */
package util.range;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

/**
 * 文件描述：整数区间上的步长遍历器
 */
public final class IntRangeIterator extends IntIterator {

    public final int step;
    public final int end;

    public boolean active;
    public int next;

    public IntRangeIterator(int start, int end, int step) {
        this.step = step;
        this.end = end;
        // Example: start 1, end 5, step 2 gives 1, 3, 5.
        this.active = step > 0 ? start <= end : start >= end;
        // Empty ranges park next at end, so nextInt() throws at once.
        this.next = this.active ? start : end;
    }

    @Override
    public boolean hasNext() {
        return active;
    }

    @Override
    public int nextInt() {
        int value = next;
        if (value == end) {
            // A spent or empty iterator lands here, so any further call throws.
            if (!active) {
                throw new NoSuchElementException();
            }
            active = false;
        } else {
            next += step;
        }
        return value;
    }
}
