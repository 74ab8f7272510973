// play-services-tasks' completion entry of a task's listener queue (the package-private zzq of the served 18.1.0 jar,
// javap): b hands it the completed task
package G4

import com.google.android.gms.tasks.Task

interface n_2 {
    fun b(task: Task<*>)
}
