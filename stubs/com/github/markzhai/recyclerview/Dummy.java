// Stand-in for com.github.markzhai.recyclerview.Dummy (markzhai's data-binding RecyclerView
// adapters), which no registry serves: the variable type of the library's item_single_type layout.
package com.github.markzhai.recyclerview;

public class Dummy {
}
