// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which Maven does not serve: the members this app calls.
package net.lucode.hackware.magicindicator;

/** Drives a MagicIndicator without a pager: each call selects a tab. */
public class FragmentContainerHelper {
    private final MagicIndicator magicIndicator;

    public FragmentContainerHelper(MagicIndicator magicIndicator) {
        this.magicIndicator = magicIndicator;
    }

    /**
     * Selects at once; the library animates the move between tabs.
     */
    public void handlePageSelected(int selectedIndex) {
        magicIndicator.onPageSelected(selectedIndex);
    }
}
