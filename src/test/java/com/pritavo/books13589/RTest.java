/*
 * Checks by reflection that each nested class of R keeps its int constants under one upper-16-bit
 * prefix, unique per class and starting with byte 0x7f, with no value repeated.
 */
package com.pritavo.books13589;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void eachClassHasItsOwnTypeByteAndNoIdRepeats() throws Exception {
        Set<Integer> tops = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getFields();
            // Shifting by 16 keeps the prefix, so 0x7f030005 gives 0x7f03; a nested class with no
            // public fields fails here.
            int top = fields[0].getInt(null) >>> 16;
            assertTrue(type.getSimpleName(), tops.add(top));
            assertEquals(0x7f, top >>> 8);
            for (Field field : fields) {
                assertEquals(field.getName(), top, field.getInt(null) >>> 16);
                assertTrue(field.getName(), ids.add(field.getInt(null)));
            }
        }
        // Exactly eight distinct prefixes must appear.
        assertEquals(8, tops.size());
    }
}
