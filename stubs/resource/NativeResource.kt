// Stand-in for the ad SDK's native placement resource (resource.NativeResource, from the Allox
// SDK's AARs, whose code is not in the project); the GAM adapter reads none of it.
package resource

class NativeResource
