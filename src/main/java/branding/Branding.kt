package branding

import app.stream.StreamSession

/** The session org's branding name while a session org override is in force, else null. */
fun activeBranding(): String? = StreamSession.getOverrideValue("override_org_name")
