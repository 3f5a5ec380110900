package app.quatebex;

// Obtained from the generated component when the edit sheet is first attached
public interface EditFragmentInjector
{
	/**
	 * Cast from b() in HiltBottomSheetFragment; inject runs once per fragment instance.
	 */
	void inject();
}
