// Stand-in for the ad SDK's ad category (category.AdCategory, from the Allox SDK's AARs, whose code
// is not in the project): the kinds the GAM adapter sorts its native ads into.
package category

enum class AdCategory { Content, AppInstall }
