/*
 * Holds three fixed integer constants for the default, large and small indicator variants.
 */
package indicator;

public final class IndicatorAttrs {
	public static final int AVLoadingIndicatorView = 2131689472;
	public static final int AVLoadingIndicatorView_Large = 2131689473;
	public static final int AVLoadingIndicatorView_Small = 2131689474;
}
