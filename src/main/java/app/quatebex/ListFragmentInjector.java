package app.quatebex;

// Obtained from the generated component when the list fragment is first attached
public interface ListFragmentInjector
{
	/**
	 * Cast from b() in HiltListFragment; inject runs once per fragment instance.
	 */
	void inject();
}
