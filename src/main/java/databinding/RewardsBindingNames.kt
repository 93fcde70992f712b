package databinding

/** The marketplace's binding under the name its balance observer imports. */
typealias ElevateMarketPlaceBinding = app.databinding.TitleListBinding
