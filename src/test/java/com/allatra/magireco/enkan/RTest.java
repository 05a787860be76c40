/*
 * Checks that each constant in the R classes except styleable appears in aapt's resource dump of
 * target/program.apk with matching value, type and name.
 */
package com.allatra.magireco.enkan;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class RTest {
  @Test
  public void everyIdIsInTheApk() throws Exception {
    Process aapt = new ProcessBuilder("aapt", "dump", "resources", "target/program.apk").start();
    // Dots become underscores so package and resource names match R's field spelling.
    String dump = new String(aapt.getInputStream().readAllBytes()).replace('.', '_');
    for (Class<?> type : R.class.getClasses()) {
      // Styleable holds int array fields, on which getInt would throw.
      if (type == R.styleable.class) continue;
      for (Field field : type.getFields()) {
        String entry = String.format("0x%08x com_allatra_magireco_enkan:%s/%s:",
            field.getInt(null), type.getSimpleName(), field.getName());
        assertTrue(entry, dump.contains(entry));
      }
    }
  }
}
