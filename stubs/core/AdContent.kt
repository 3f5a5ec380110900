// Stand-in for the ad SDK's ad content type (core.AdContent, from the Allox SDK's AARs, whose code
// is not in the project): what an ad network adapter generates for a placement.
package core

interface AdContent
