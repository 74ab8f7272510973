package app.stream2

/** The outcome of creating the stream team during onboarding: Success, OverrideRefused, ProvisionFailed or AdoptionFailed. */
sealed class ActionResult
