/*
 * Keeps one process-wide list of ShortcutInfo entries behind static methods. add, remove and clear
 * are synchronized on the class. list returns the backing list itself, so changes made through it
 * reach every caller.
 */
package free.tube.premium.videoder.browser.controller;

import android.content.pm.ShortcutInfo;

import java.util.LinkedList;
import java.util.List;

public class ShortcutContainer {
    final private static List<ShortcutInfo> list = new LinkedList<>();

    public static ShortcutInfo get(int index) {
        return list.get(index);
    }

    public synchronized static void add(ShortcutInfo controller) {
        list.add(controller);
    }

    /**
     * Removes by position. An index outside 0 to size minus one throws.
     */
    public synchronized static void remove(int index) {
        list.remove(index);
    }

    public static int indexOf(ShortcutInfo controller) {
        return list.indexOf(controller);
    }

    public static int size() {
        return list.size();
    }

    public synchronized static void clear() {
        list.clear();
    }

    public static List<ShortcutInfo> list() {
        return list;
    }
}
