// Stand-in for the memory-watch SDK (watchmem), which can't be had: the switcher contract its
// native switcher implements.
package com.ali.watchmem.switcher;

interface IWatchmemSwitcher {

    void open();

    void close();
}
