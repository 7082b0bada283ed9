/*
 * Checks by reflection that every public field of R's nested classes holds an id beginning with
 * 0x7f and its class's type byte, and that no id appears twice.
 */
package com.sellerex.books101444;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    // Each nested class of R and the type byte that all its ids carry.
    private static final String[][] TYPES = {
        {"color", "05"}, {"drawable", "07"}, {"id", "08"}, {"layout", "0b"},
        {"mipmap", "0d"}, {"string", "0f"}, {"style", "10"}, {"xml", "12"}};

    @Test
    public void everyIdHasPackage7fItsClassTypeByteAndNoTwin() throws Exception {
        // Equal counts mean R has no nested class beyond the listed ones to escape the checks.
        assertEquals(TYPES.length, R.class.getDeclaredClasses().length);
        Set<Integer> seen = new HashSet<>();
        for (String[] type : TYPES) {
            for (Field field : Class.forName(R.class.getName() + "$" + type[0]).getFields()) {
                int id = field.getInt(null);
                String name = "R." + type[0] + "." + field.getName();
                // Padding to eight hex digits keeps leading zeros, so 0x7f0f0003 yields "7f0f".
                assertEquals(name, "7f" + type[1], String.format("%08x", id).substring(0, 4));
                // The set spans all classes, so a repeat across classes fails too.
                assertTrue(name + " repeats another id", seen.add(id));
            }
        }
    }
}
