/*
 * No-argument injection call AutoLotteryBase makes once it casts its generated component.
 */
package app.present;

public interface AutoLotteryInjector {
    void injectAutoLottery();
}
