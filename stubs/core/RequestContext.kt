// Stand-in for the ad SDK's request context (core.RequestContext, from the Allox SDK's AARs, whose
// code is not in the project): handed to an adapter with each ad request; the GAM adapter reads
// none of it.
package core

class RequestContext
