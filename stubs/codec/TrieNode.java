// Stand-in for a node of a decoding trie (zero and one branches, a leaf value).
package codec;

public final class TrieNode {
    public TrieNode zero;
    public TrieNode one;
    public int value;
    public boolean leaf;
    public boolean allZero;
}
