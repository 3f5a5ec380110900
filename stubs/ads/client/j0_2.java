// Stand-in for the ads SDK's IAdLoader interface under its shortened name (ads.client.j0_2), which
// no registry serves. Written from its callers: AdLoaderStub dispatches transactions 1 to 5 to
// these calls, AdRequestListener implements them, AdLoaderBuilderStub.build returns one.
package ads.client;

public interface j0_2 extends AdLoader {
    String getAdapterClassName();

    boolean isLoading();

    String getResponseInfo();

    void loadAdWithType(AdRequestParcel adRequest, int adType);
}
