package views

/** Child-view lookup of hand-written view bindings, under the name the guide and rating screens use: [app.input.ViewFinder]. */
typealias ViewLookup = app.input.ViewFinder
