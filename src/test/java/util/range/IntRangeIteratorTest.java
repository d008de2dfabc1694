/*
 * Checks IntRangeIterator: with a positive or negative step it yields from the start through an
 * end the step lands on, and a step pointing away from the end gives an empty iterator whose
 * next() throws NoSuchElementException.
 */
package util.range;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public class IntRangeIteratorTest {

    /**
     * Drains the iterator into a list and leaves it exhausted, which the first test then checks
     * with hasNext.
     */
    private static List<Integer> all(Iterator<Integer> it) {
        List<Integer> out = new ArrayList<>();
        while (it.hasNext()) {
            out.add(it.next());
        }
        return out;
    }

    @Test
    public void stepsToTheLastElementEitherWay() {
        IntRangeIterator up = new IntRangeIterator(1, 5, 2);
        assertEquals(List.of(1, 3, 5), all(up));
        assertFalse(up.hasNext());
        assertEquals(List.of(5, 3, 1), all(new IntRangeIterator(5, 1, -2)));
    }

    @Test
    public void emptyRangeHasNothingAndThrows() {
        IntRangeIterator empty = new IntRangeIterator(3, 1, 1);
        assertFalse(empty.hasNext());
        try {
            empty.next();
            fail();
        } catch (NoSuchElementException expected) {
        }
    }
}
