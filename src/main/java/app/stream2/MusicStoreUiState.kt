package app.stream2

/**
 * No defaults, so every construction must give both the state and the products.
 */
data class MusicStoreUiState(
    val state: UiState,
    val products: List<MusicProduct>
) {
    /** Everything but merch: the digital releases for sale. */
    val digitalForSale: List<MusicProduct> get() = products.filter { it.type != "merch" }

    /** The merch products. */
    val physicalMerch: List<MusicProduct> get() = products.filter { it.type == "merch" }

    /** Every product, as the store grid lays them out. */
    val items: List<MusicProduct> get() = products
}
