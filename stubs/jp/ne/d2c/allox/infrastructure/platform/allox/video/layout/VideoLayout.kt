// Stand-in for the ad SDK's video layout name (VideoLayout) as the code catches it: only its
// pseudo-exception, which nothing throws.
package jp.ne.d2c.allox.infrastructure.platform.allox.video.layout

class VideoLayout private constructor() {
    class NullPointerException : RuntimeException()
}
