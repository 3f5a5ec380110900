// Stand-in for the ad SDK's banner placement resource (resource.BannerResource, from the Allox
// SDK's AARs, whose code is not in the project); the GAM adapter reads none of it.
package resource

class BannerResource
