package ads.gdt

class AdTypes {
  class Placeholder {}
}
