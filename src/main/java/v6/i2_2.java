/*
 * Binder interface of thirteen methods: three return float, three return boolean, and two exchange
 * a MobileAdsSettingManager2.
 */
package v6;

import android.os.IInterface;

import ads.client.MobileAdsSettingManager2;

public interface i2_2 extends IInterface {
    int f();
    float d();

    void k();
    boolean p();

    void l();

    float g();

    boolean s();

    float h();
    MobileAdsSettingManager2 e();
    void e0(boolean enabled);
    void D3(MobileAdsSettingManager2 callback);
    boolean n();
    void m();
}
