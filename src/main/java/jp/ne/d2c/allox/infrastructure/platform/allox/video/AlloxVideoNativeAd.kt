/*
 * Native video ad type adding nothing to AlloxVideoAd but three empty nested exception classes.
 */
package jp.ne.d2c.allox.infrastructure.platform.allox.video

internal class AlloxVideoNativeAd : AlloxVideoAd() {
  class CreateViewNullPointerException : RuntimeException()
  class NullPointerException : RuntimeException()
  class RenderAdObserverNullPointerException : RuntimeException()
}
