// Stand-in for the ad SDK's video ad parameters (hj.AdParameter), whose code is not in the
// project: the one value the player needs.
package jp.ne.d2c.allox.infrastructure.platform.allox.video.player

/** Where the ad's video is read from: a file path or a URL that the platform player accepts. */
class AdParameter(val videoUrl: String)
