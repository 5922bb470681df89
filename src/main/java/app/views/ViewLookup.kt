package app.views

/** Child-view lookup of hand-written view bindings, under the name the role tab uses: [app.input.ViewFinder]. */
typealias ViewLookup = app.input.ViewFinder
