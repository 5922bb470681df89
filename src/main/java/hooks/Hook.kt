package hooks

/** Marker of objects that can be installed as a hook. */
interface Hook
