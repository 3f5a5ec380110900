// Stand-in for the ad SDK's player delegate (app.delegate.PlayerDelegate), whose code is not in
// the project. Its callers only pass it on.
package app.delegate

interface PlayerDelegate
