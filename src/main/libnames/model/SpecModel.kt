// A spec made by a spec factory (the R8-merged names that app.profile.PlatformHelper creates)
package model

interface SpecModel
