package app.outcome

/** What an Outcome is to whoever reports it; Outcome declares no members from it. */
interface Reportable
