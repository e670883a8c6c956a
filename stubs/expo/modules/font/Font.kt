/* Stand-ins for expo-font's records: plain classes. */
package expo.modules.font

class FontFaceRecord
class RenderToImageOptions
