/*
 * Finds the generated binding classes in the source tree by file name and checks each against its
 * layout in a Robolectric activity. View binding classes in databinding packages are called
 * through their static inflate. ButterKnife's _ViewBinding classes are run in one of two ways:
 * view holders are built directly, since they bind themselves, and other owners have the layout
 * named in their source inflated and passed to the binder's constructor. The asserted counts fix
 * how many such files exist, so adding or removing one means updating them.
 */
package free.tube.premium.videoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Test;
import org.robolectric.Robolectric;

public class BindingsTest extends AppTestCase {
    private static final Path SOURCES = Paths.get("src/main/java");

    private static List<Path> sources(final String suffix) throws IOException {
        try (Stream<Path> files = Files.walk(SOURCES)) {
            return files.filter(file -> file.toString().endsWith(suffix)).collect(Collectors.toList());
        }
    }

    private static String className(final Path source) {
        // The path under src/main/java becomes a class name by swapping / for . and dropping
        // .java, so a/b/C.java gives a.b.C.
        final String name = SOURCES.relativize(source).toString().replace('/', '.');
        return name.substring(0, name.length() - ".java".length());
    }

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class)
                .setup().get();
        final LayoutInflater inflater = activity.getLayoutInflater();
        final FrameLayout parent = new FrameLayout(activity);

        final List<Path> bindings = sources("Binding.java").stream()
                .filter(file -> file.getParent().endsWith("databinding")).collect(Collectors.toList());
        assertEquals(44, bindings.size());
        for (final Path source : bindings) {
            // Every generated binding has this static inflate(inflater, parent, attach); passing
            // false means parent only supplies layout params.
            final ViewBinding binding = (ViewBinding) Class.forName(className(source))
                    .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, parent, false);
            assertTrue(source.toString(), binding.getRoot() != null);
        }

        // The layout is taken from the first R.layout reference in the owner's own source file.
        final Pattern layoutName = Pattern.compile("R\\.layout\\.(\\w+)");
        final List<Path> viewBindings = sources("_ViewBinding.java");
        assertEquals(12, viewBindings.size());
        for (final Path source : viewBindings) {
            final String binder = className(source);
            final Class<?> owner = Class.forName(binder.substring(0, binder.length() - "_ViewBinding".length()));
            if (RecyclerView.ViewHolder.class.isAssignableFrom(owner)) {
                // A holder inflates its layout and binds it in its own constructor.
                owner.getConstructors()[0].newInstance(parent, null);
                continue;
            }
            final Matcher layout = layoutName.matcher(new String(Files.readAllBytes(
                    Paths.get(source.toString().replace("_ViewBinding.java", ".java")))));
            assertTrue(binder, layout.find());
            final View view = inflater.inflate(
                    R.layout.class.getField(layout.group(1)).getInt(null), parent, false);
            // A target made by its first constructor, given nulls: binding only sets its fields.
            final Constructor<?> target = owner.getConstructors()[0];
            // The binder's (owner, View) constructor looks up the views in the inflated layout and
            // assigns them to the target's fields.
            Class.forName(binder).getConstructor(owner, View.class)
                    .newInstance(target.newInstance(new Object[target.getParameterCount()]), view);
        }
    }
}
