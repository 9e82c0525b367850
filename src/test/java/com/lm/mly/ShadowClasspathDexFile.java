/*
 * Robolectric shadow for DexFile whose entries() lists every compiled class found under the JVM
 * class-path directories, in place of the classes of a dex file. It walks each directory entry of
 * java.class.path and turns each .class file's relative path into a dotted class name. Jar entries
 * add nothing.
 */
package com.lm.mly;

import dalvik.system.DexFile;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.stream.Stream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The app's "dex" on the JVM is the class-path directories; entries() lists every class in them, so ARouter finds its route tables. */
@Implements(DexFile.class)
public class ShadowClasspathDexFile {

    @Implementation
    protected Enumeration<String> entries() throws IOException {
        List<String> names = new ArrayList<>();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            Path root = new File(entry).toPath();
            // Jars and missing paths are not directories, so they are skipped.
            if (!Files.isDirectory(root)) continue;
            // try-with-resources closes the walk stream, which keeps directory handles open while
            // it runs.
            try (Stream<Path> files = Files.walk(root)) {
                // The relative path loses its 6-character ".class" suffix and its separators
                // become dots, so com/lm/mly/App$1.class gives com.lm.mly.App$1.
                files.map(p -> root.relativize(p).toString())
                        .filter(name -> name.endsWith(".class"))
                        .forEach(name -> names.add(name.substring(0, name.length() - 6).replace(File.separatorChar, '.')));
            }
        }
        return Collections.enumeration(names);
    }
}
