// kotlin.time.Duration (boxed); its q, read in app/ui/collector, is the duration in whole milliseconds
package Bb

typealias a = kotlin.time.Duration
