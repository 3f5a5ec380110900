package app.core

import core.AdContent

/** The ad content the GAM adapter hands back for a banner placement (as app.request.ResourceRequest). */
open class BaseResourceRequest : AdContent
