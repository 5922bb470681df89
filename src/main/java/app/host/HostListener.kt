package app.host

/** Marker of the objects a host hands its callbacks to. */
interface HostListener
