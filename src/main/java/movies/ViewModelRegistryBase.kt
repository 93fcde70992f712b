package movies

import app.databinding.TabPagerBinding

/** The movies tab's binding under the name its fragment declares it by. */
typealias ViewModelRegistryBase = TabPagerBinding
