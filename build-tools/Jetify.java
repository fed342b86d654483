/*
 * Rewrites in place each .class file under the folder given as the first argument, renaming type
 * references that start with a prefix in NAMES. The anonymous Remapper turns one internal name
 * into its new form, and ASM's ClassRemapper applies it to the type mentions in a class as the
 * ClassReader streams that class into the ClassWriter. The writer's bytes then replace the file.
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * What Gradle's Jetifier does for an AndroidX app: rewrites the old support-library names in the
 * classes of a library built against it (SmartRefreshLayout 2) to their AndroidX names.
 * Usage: java -cp asm.jar:asm-commons.jar Jetify.java <folder of .class files>
 */
public class Jetify {
    /** Longest prefix first. */
    static final List<Map.Entry<String, String>> NAMES = List.of(
        Map.entry("android/support/annotation/", "androidx/annotation/"),
        Map.entry("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
        Map.entry("android/support/v4/view/", "androidx/core/view/"),
        Map.entry("android/support/v4/content/", "androidx/core/content/"),
        Map.entry("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"),
        Map.entry("android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"),
        Map.entry("android/support/v4/app/", "androidx/core/app/"),
        Map.entry("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"),
        Map.entry("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
        Map.entry("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"));

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                // Entries are tried in list order and the first match wins, so a whole-class key
                // such as ViewPager must stay above its package key. The rest of the name is kept:
                // android/support/v4/app/FragmentActivity matches the Fragment entry and becomes
                // androidx/fragment/app/FragmentActivity.
                for (Map.Entry<String, String> e : NAMES) {
                    if (name.startsWith(e.getKey())) return e.getValue() + name.substring(e.getKey().length());
                }
                return name;
            }
        };
        try (Stream<Path> files = Files.walk(Path.of(args[0]))) {
            // Casting the stream's iterator method to Iterable lets a plain for loop run over the
            // stream, so IOException from readAllBytes can leave main, which a forEach lambda
            // would not allow.
            for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                ClassReader reader = new ClassReader(Files.readAllBytes(p));
                // Flag 0 computes neither frames nor max stack sizes. Renaming leaves the
                // bytecode's shape unchanged, so the values read from the class are written back
                // as they are.
                ClassWriter writer = new ClassWriter(0);
                reader.accept(new ClassRemapper(writer, remapper), 0);
                Files.write(p, writer.toByteArray());
            }
        }
    }
}
