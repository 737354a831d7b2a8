package com.torrorix.aiartnew.screens.generation

/**
 * `ResultItemNoContentType` returns no content type for any result cell.
 */
internal class ResultItemNoContentType(
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // This read still bounds-checks index and throws for positions outside items.
        items[index]
        return null
    }
}
