// A spec factory (the R8-merged interface that app.profile.PlatformHelper implements), its kinds, options and plain spec
package spec

import model.SpecModel

enum class SpecKind { DEFAULT }

interface SpecOptions

data class SimpleSpec(val kind: SpecKind, val options: SpecOptions?) : SpecModel

interface SpecFactory {
    fun createSpec(specKind: SpecKind, options: SpecOptions): SpecModel
    fun createDefaultSpec(): SpecModel
}
