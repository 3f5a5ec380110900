package baseservice

import service.BaseService

/** Hilt base of StepCountService: its fields are those of BaseService, injected there. */
abstract class StepBaseService : BaseService()
