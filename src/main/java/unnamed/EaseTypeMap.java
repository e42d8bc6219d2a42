package unnamed;

import it.sephiroth.android.library.easing.EasingManager;

public final class EaseTypeMap {

    // Maps each EaseType ordinal to its switch case index.
    public static final int[] $SwitchMap$it$sephiroth$android$library$easing$EasingManager$EaseType = new int[EasingManager.EaseType.values().length];

    static {
        // Case indices start at 1, since 0 marks an ordinal with no case; catching
        // NoSuchFieldError keeps setup going if an EaseType is absent at runtime.
        try {
            $SwitchMap$it$sephiroth$android$library$easing$EasingManager$EaseType[EasingManager.EaseType.EaseIn.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$it$sephiroth$android$library$easing$EasingManager$EaseType[EasingManager.EaseType.EaseInOut.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$it$sephiroth$android$library$easing$EasingManager$EaseType[EasingManager.EaseType.EaseNone.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$it$sephiroth$android$library$easing$EasingManager$EaseType[EasingManager.EaseType.EaseOut.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
