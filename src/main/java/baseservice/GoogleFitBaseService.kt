package baseservice

import service.BaseService

/** Hilt base of StepCountGoogleFitService: its fields are those of BaseService, injected there. */
abstract class GoogleFitBaseService : BaseService()
