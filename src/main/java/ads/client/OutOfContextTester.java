package ads.client;

import android.os.IInterface;

import app.dynamic.ObjectWrapper;

/**
 * IOutOfContextTester: OutOfContextTesterProxy sends the one call over a binder.
 */
public interface OutOfContextTester extends IInterface {
    void sendOutOfContextTest(String text, ObjectWrapper firstWrapper, ObjectWrapper secondWrapper);
}
