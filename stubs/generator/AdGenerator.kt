// Stand-in for the ad SDK's adapter interface (generator.AdGenerator, from the Allox SDK's AARs,
// whose code is not in the project): an ad network adapter is set up once with the app's context
// and answers whether its network is ready.
package generator

import android.content.Context

interface AdGenerator {
    fun setup(context: Context): Boolean
}
