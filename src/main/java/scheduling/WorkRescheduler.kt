package scheduling

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler

/** datatransport's WorkInitializer (library-internal fields): reschedules the pending work of its event store. */
class WorkRescheduler(@JvmField val eventStore: Any?, @JvmField val workScheduler: WorkScheduler)
