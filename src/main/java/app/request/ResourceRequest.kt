/*
 * Declares a concrete request type that adds nothing to BaseResourceRequest.
 */
package app.request

import app.core.BaseResourceRequest

class ResourceRequest : BaseResourceRequest()
