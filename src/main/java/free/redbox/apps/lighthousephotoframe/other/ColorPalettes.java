/*
 * Supplies color values as ints parsed from hex strings: one long ordered list for picking single
 * colors, and many small fixed arrays, mostly pairs plus one of five. Every call builds its values
 * anew, so callers get their own list or array and can change it without touching what other
 * callers hold. getMaterialColors also stores the list it builds in the static field, replacing
 * any earlier one.
 */
package free.redbox.apps.lighthousephotoframe.other;

import android.graphics.Color;

import java.util.ArrayList;

public class ColorPalettes {

    /**
     * Null until getMaterialColors first runs; afterwards it points to the list built by the
     * latest call.
     */
    public static ArrayList<Integer> materialColors;

    /**
     * Get material colors
     * @return complete list of material colors
     */
    public static ArrayList<Integer> getMaterialColors(){
        // A new list on each call, so a caller still holding an earlier list keeps it unchanged
        // and the field no longer refers to it.
        materialColors = new ArrayList<>();
        // Color.parseColor turns each six-digit string into an opaque ARGB int; callers that pick
        // by index depend on this order, which holds 68 entries, indices 0 to 67.
        materialColors.add(Color.parseColor("#EF5350"));
        materialColors.add(Color.parseColor("#E53935"));
        materialColors.add(Color.parseColor("#C62828"));
        materialColors.add(Color.parseColor("#B71C1C"));

        // In each block of four, every channel drops from one entry to the next, so each block
        // runs from lighter to darker; the first block fills indices 0 to 3, this one 4 to 7.
        materialColors.add(Color.parseColor("#EC407A"));
        materialColors.add(Color.parseColor("#D81B60"));
        materialColors.add(Color.parseColor("#AD1457"));
        materialColors.add(Color.parseColor("#880E4F"));

        materialColors.add(Color.parseColor("#AB47BC"));
        materialColors.add(Color.parseColor("#8E24AA"));
        materialColors.add(Color.parseColor("#6A1B9A"));
        materialColors.add(Color.parseColor("#4A148C"));

        materialColors.add(Color.parseColor("#7E57C2"));
        materialColors.add(Color.parseColor("#5E35B1"));
        materialColors.add(Color.parseColor("#4527A0"));
        materialColors.add(Color.parseColor("#311B92"));

        materialColors.add(Color.parseColor("#5C6BC0"));
        materialColors.add(Color.parseColor("#3949AB"));
        materialColors.add(Color.parseColor("#283593"));
        materialColors.add(Color.parseColor("#1A237E"));

        materialColors.add(Color.parseColor("#42A5F5"));
        materialColors.add(Color.parseColor("#1E88E5"));
        materialColors.add(Color.parseColor("#1565C0"));
        materialColors.add(Color.parseColor("#0D47A1"));

        materialColors.add(Color.parseColor("#29B6F6"));
        materialColors.add(Color.parseColor("#039BE5"));
        materialColors.add(Color.parseColor("#0277BD"));
        materialColors.add(Color.parseColor("#01579B"));

        materialColors.add(Color.parseColor("#26C6DA"));
        materialColors.add(Color.parseColor("#00ACC1"));
        materialColors.add(Color.parseColor("#00838F"));
        materialColors.add(Color.parseColor("#006064"));

        materialColors.add(Color.parseColor("#26A69A"));
        materialColors.add(Color.parseColor("#00897B"));
        materialColors.add(Color.parseColor("#00695C"));
        materialColors.add(Color.parseColor("#004D40"));

        materialColors.add(Color.parseColor("#66BB6A"));
        materialColors.add(Color.parseColor("#43A047"));
        materialColors.add(Color.parseColor("#2E7D32"));
        materialColors.add(Color.parseColor("#1B5E20"));

        materialColors.add(Color.parseColor("#9CCC65"));
        materialColors.add(Color.parseColor("#7CB342"));
        materialColors.add(Color.parseColor("#558B2F"));
        materialColors.add(Color.parseColor("#33691E"));

        materialColors.add(Color.parseColor("#D4E157"));
        materialColors.add(Color.parseColor("#C0CA33"));
        materialColors.add(Color.parseColor("#9E9D24"));
        materialColors.add(Color.parseColor("#827717"));

        materialColors.add(Color.parseColor("#FFEE58"));
        materialColors.add(Color.parseColor("#FDD835"));
        materialColors.add(Color.parseColor("#F9A825"));
        materialColors.add(Color.parseColor("#F57F17"));

        materialColors.add(Color.parseColor("#FF7043"));
        materialColors.add(Color.parseColor("#F4511E"));
        materialColors.add(Color.parseColor("#D84315"));
        materialColors.add(Color.parseColor("#BF360C"));

        materialColors.add(Color.parseColor("#8D6E63"));
        materialColors.add(Color.parseColor("#6D4C41"));
        materialColors.add(Color.parseColor("#4E342E"));
        materialColors.add(Color.parseColor("#3E2723"));

        // This block has five entries, with #FFFFFF second rather than following the
        // lighter-to-darker run of the other blocks; it fills indices 60 to 64.
        materialColors.add(Color.parseColor("#BDBDBD"));
        materialColors.add(Color.parseColor("#FFFFFF"));
        materialColors.add(Color.parseColor("#757575"));
        materialColors.add(Color.parseColor("#424242"));
        materialColors.add(Color.parseColor("#212121"));

        // Three entries only, at indices 65 to 67, closing the list.
        materialColors.add(Color.parseColor("#78909C"));
        materialColors.add(Color.parseColor("#546E7A"));
        materialColors.add(Color.parseColor("#37474F"));

        // Returns the same list just stored in materialColors.
        return materialColors;
    }

    /**
     * Five entries, the only array here longer than two.
     */
    public static int[] getRainbowColors(){
        return new int[]{Color.parseColor("#F44336"), Color.parseColor("#FFEB3B"), Color.parseColor("#4CAF50"), Color.parseColor("#2196F3"), Color.parseColor("#673AB7")};
    }

    /**
     * Two entries, in the order listed; this and every method below returns exactly two.
     */
    public static int[] getSunriseColors() {
        return new int[]{Color.parseColor("#FFEB3B"), Color.parseColor("#FF9800")};
    }

    public static int[] getRedIndigoColors() {
        return new int[]{Color.parseColor("#F44336"), Color.parseColor("#3F51B5")};
    }

    public static int[] getOrangePinkColors() {
        return new int[]{Color.parseColor("#FF5722"), Color.parseColor("#E91E63")};
    }

    public static int[] getTealGreyColors() {
        return new int[]{Color.parseColor("#009688"), Color.parseColor("#9E9E9E")};
    }

    /**
     * Shares its second value with getRedIndigoColors.
     */
    public static int[] getCyanIndigoColors() {
        return new int[]{Color.parseColor("#00BCD4"), Color.parseColor("#3F51B5")};
    }

    public static int[] getYellowGreenColors() {
        // Shares its first value with getSunriseColors.
        return new int[]{Color.parseColor("#FFEB3B"), Color.parseColor("#4CAF50")};
    }

    public static int[] getLightBlueGreenColors() {
        return new int[]{Color.parseColor("#03A9F4"), Color.parseColor("#4CAF50")};
    }

    public static int[] getDeepOrangeBlueGreyColors() {
        return new int[]{Color.parseColor("#FF5722"), Color.parseColor("#607D8B")};
    }

    public static int[] getDeepOrangePurpleColors() {
        return new int[]{Color.parseColor("#FF5722"), Color.parseColor("#9C27B0")};
    }

    public static int[] getTealPinkColors() {
        return new int[]{Color.parseColor("#009688"), Color.parseColor("#E91E63")};
    }

    /**
     * Same two values as getDeepOrangePurpleColors, in reverse order.
     */
    public static int[] getPurpleDeepOrangeColors() {
        return new int[]{Color.parseColor("#9C27B0"), Color.parseColor("#FF5722")};
    }

    public static int[] getAquaColors() {
        return new int[]{Color.parseColor("#1DE9B6"), Color.parseColor("#18FFFF")};
    }

    public static int[] getCyanLimeColors() {
        return new int[]{Color.parseColor("#26C6DA"), Color.parseColor("#8BC34A")};
    }
}
